package app.cpu.ad.view.binding

import app.ads.presenter.DataModule
import app.cpu.ad.view.presenter.ListEntry
import app.ads.presenter.StatusItem
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder
import o0o0000.oOOOO0o0.oOOOO0o0.o0O00000.o0o0OoOo
import o0o0000.oOOOO0o0.oOOOO0o0.oOO00.o0O00000.oOOOO0o0.oooOOooO
import o0o0000.oOOOO0o0.oOOOO0o0.oOO00.oOO00.o00oO0O.oOoOoo0o_2
import o0o0000.oOOOO0o0.oOOOO0o0.oOO00.oOO00.o00oO0O.ooOOo0o

class CpuAdListProvider : DataModule.ItemService {

    override fun fetchItemsPage(page: Int, pageSize: Int): o0o0OoOo<List<ListEntry>> =
        ooOOo0o(oooOOooO(IllegalStateException(StringDecoder.decode(byteArrayOf(), 83))))

    override fun fetchItems(): o0o0OoOo<List<StatusItem>> {
        val out = ArrayList<StatusItem>(25)
        out.addItem(1022, ByteStringDecoder.decode(byteArrayOf(), 23))
        out.addItem(1081, ByteStringDecoder.decode(byteArrayOf(), 114))
        out.addItem(1043, StringDecoder.decode(byteArrayOf(), 185))
        out.addItem(1025, ByteStringDecoder.decode(byteArrayOf(), 223))
        out.addItem(1042, ByteStringDecoder.decode(byteArrayOf(), 227))
        out.addItem(1080, ByteStringDecoder.decode(byteArrayOf(), 222))
        out.addItem(1035, ByteStringDecoder.decode(byteArrayOf(), 155))
        out.addItem(1007, StringDecoder.decode(byteArrayOf(), 33))
        out.addItem(1012, StringDecoder.decode(byteArrayOf(), 153))
        out.addItem(1034, ByteStringDecoder.decode(byteArrayOf(), 14))
        out.addItem(1006, StringDecoder.decode(byteArrayOf(), 5))
        out.addItem(1068, StringDecoder.decode(byteArrayOf(), 193))
        return oOoOoo0o_2(out)
    }

    fun MutableList<StatusItem>.addItem(id: Int, title: String) {
        add(StatusItem(title, id.toString(), ByteStringDecoder.decode(byteArrayOf(), 52)))
    }
}
