/*
 * Maps a DisplayItem to the KClass that renders it; as a Function2 it takes a position and an
 * item, and ignores the position.
 */
package app.sdk.init

import app.detail.ui.item.CardAdapter
import app.detail.ui.item.CompactItemDelegate
import app.detail.ui.item.ItemAdapter
import app.detail.ui.item.ListItemDelegate
import app.detail.ui.item.TextAdapter
import app.model.parcel.DisplayItem
import kotlin.reflect.KClass

object ClassResolver :Function2<Int,DisplayItem,KClass<*>>{
    override fun invoke(p1: Int, p2: DisplayItem): KClass<*> {
        when(p2.type){
            3->{
                return CompactItemDelegate::class
            }
            4->{
                return ListItemDelegate::class
            }
            else ->{
                // Any other type is chosen by tag count, with null tags counting as zero: 5 tags
                // give ItemAdapter, 2 give CardAdapter, 0 give TextAdapter.
                val size=p2.tags?.size ?: 0
                return when{
                    size>=3->ItemAdapter::class
                    size>0->CardAdapter::class
                    else ->TextAdapter::class
                }
            }
        }
    }
}
