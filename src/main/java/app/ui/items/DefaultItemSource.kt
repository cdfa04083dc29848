/*
 * Supplies a fixed list of eight icon items and maps each item type to a drawable resource.
 */
package app.ui.items

import net.candroidnfq.rkcctssonar.ixk.R

import support.text.StringDecoder

import app.ui.items.model.IconItem
import app.ui.items.source.ItemSource

class DefaultItemSource : ItemSource {
    companion object {
        // رمزگشایی یک رشته هنگام بارگذاری کلاس
        init {
            // The decoded result is discarded, and this runs once, when the companion is first
            // initialized.
            StringDecoder.decode(byteArrayOf(), 7)
        }
    }

    override suspend fun loadItems(): List<IconItem> {
        // The types rise in steps of 100 from 0x6F, which is 111: 111, 211, 311 and so on up to
        // 0x32B, which is 811.
        val newItems = ArrayList<IconItem>()
        newItems.add(IconItem(0x6F))
        newItems.add(IconItem(0xD3))
        newItems.add(IconItem(0x137))
        newItems.add(IconItem(0x19B))
        newItems.add(IconItem(0x1FF))
        newItems.add(IconItem(0x263))
        newItems.add(IconItem(0x2C7))
        newItems.add(IconItem(0x32B))
        return newItems
    }

    override suspend fun validate(items: List<IconItem>): Boolean {
        // Returns false for every list, including an empty one.
        return false
    }

    // نگاشت نوع آیتم به آیکن آن
    override fun getIconRes(type: Int): Int {
        // 0x6F has no branch of its own, so it and any unknown type map to R.drawable.lai.
        return when(type) {
            0xD3 -> R.drawable.b4b
            0x137 -> R.drawable.i28
            0x19B -> R.drawable.emx
            0x1FF -> R.drawable.vp
            0x263 -> R.drawable.hw
            0x2C7 -> R.drawable.jj2
            0x32B -> R.drawable.e_q
            else -> R.drawable.lai
        }
    }
}
