/*
 * Builds a list of text rows that each describe one part of the current app settings, for display
 * in this fragment's recycler view. loadItems creates the rows in a fixed order, and each row's
 * text comes from FirstDelayBase.loadValue. That method fetches the current settings, uses
 * pickValue to select one piece, and passes it to formatValue only when both are non-null. Several
 * rows also read integers from the default key-value store, and FirstDelayItem builds its parts
 * through TaskRunner; every such read is awaited in turn before the text is assembled.
 * createBinding must run before recyclerView or onActivityCreated touch binding.
 */
package app.console.fragment

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.proxy.client.core.data.SettingsSnapshot
import app.ads.config.model.AppSettings
import app.proxy.client.core.data.model.CacheInfo
import app.proxy.client.core.data.model.MessageInfo
import app.proxy.client.core.data.model.NetworkTypes
import app.proxy.client.core.data.model.ProxyConfig
import app.proxy.client.core.data.model.StatusReport
import app.proxy.client.core.databinding.ConsoleFragmentBinding
import app.proxy.client.core.task.TaskRunner
import app.storage.kv.core.prefs.flow.api.KeyValueStores
import app.util.builder.core.BuilderUtils
import app.codec.StringCodec
import codec.text.TextCodec
import com.tz.gg.appproxy.config.bean.WinMsg
import kotlinx.coroutines.rx3.await
import java.util.ArrayList

/**
 * Supplies the base fragment with its row list, its inflated binding and its recycler view, and
 * sets the title once the activity exists.
 */
class ConsoleFragment2 : BaseFragment() {
  /**
   * Assigned only in createBinding, so reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: ConsoleFragmentBinding

  companion object {
    // Joins the nodes with the default separator, or gives "" for an empty list.
    private fun joinNodes(list: List<AppSettings.Route?>): String {
      // Null elements become the text "null", so a list holding A and null gives "A, null" with
      // the default ", " separator.
      return if (list.isEmpty()) "" else list.joinToString { it.toString() }
    }
  }

  /**
   * Rows appear in this call order. The capacity of 16 only presizes the list and leaves room for
   * the thirteen rows added.
   */
  override suspend fun loadItems(): java.util.ArrayList<BaseFragment.FragmentItem> {
    val items = ArrayList<BaseFragment.FragmentItem>(16)
    joinItems(items, FirstDelayItem())
    joinItems(items, StatusItem())
    joinItems(items, DelayInfoItem())
    joinItems(items, ProxyTypeItem())
    joinItems(items, ConsoleFragment2Item())
    joinItems(items, NameItem())
    joinItems(items, CateCountItem())
    joinItems(items, ChargeItem())
    joinItems(items, ListSizeItem())
    joinItems(items, ReportItem())
    joinItems(items, FullInfoItem())
    joinItems(items, ListDetailItem())
    joinItems(items, CountItem())
    return items
  }

  /**
   * Inflates without attaching to the container and keeps the result, so recyclerView and the
   * title setter can use the same binding.
   */
  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
    val inflate = ConsoleFragmentBinding.inflate(inflater, container, false)
    binding = inflate
    return inflate
  }

  /**
   * Read through binding on each access, so this is valid only after createBinding has run.
   */
  override val recyclerView: RecyclerView get() {
    return binding.recyclerView
  }

  /**
   * Runs after createBinding, which is why binding is already set when the title is written.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    binding.setTitle(TextCodec.decode(byteArrayOf(), 233))
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Fixes the selected piece to the proxy config, so subclasses only need to implement
   * formatValue.
   */
  abstract class FirstDelayInfo(des: CharSequence) : FirstDelayBase<ProxyConfig>(des) {
    override fun pickValue(snapshot: SettingsSnapshot): ProxyConfig? {
      return snapshot.proxyConfig
    }
  }

  /**
   * Template for a row: subclasses choose one piece of the settings with pickValue and turn it
   * into text with formatValue.
   */
  abstract class FirstDelayBase<F>(des: CharSequence) : BaseFragment.AppSettingsBase(des) {
    /**
     * The checks run in order: missing settings give one fallback text, a missing piece gives
     * another, and formatValue therefore never receives null.
     */
    override suspend fun loadValue(): CharSequence {
      val appSettings = AppSettings.current()
      if (appSettings == null) {
        return StringCodec.decode(byteArrayOf(), 183)
      }
      val data = pickValue(appSettings)
      if (data == null) {
        return TextCodec.decode(byteArrayOf(), 81)
      }
      return formatValue(appSettings, data)
    }

    abstract suspend fun formatValue(snapshot: SettingsSnapshot, value: F): CharSequence

    abstract fun pickValue(snapshot: SettingsSnapshot): F?
  }

  class FirstDelayItem : FirstDelayInfo(StringCodec.decode(byteArrayOf(), 28)) {
    suspend fun describe(config: ProxyConfig): String {
      // Each getDelayStatus call suspends until its task finishes, so the six delays are formatted
      // one after another, not in parallel.
      val first = getDelayStatus(config.firstDelay, StringCodec.decode(byteArrayOf(), 225))
      val second = getDelayStatus(config.secondDelay, TextCodec.decode(byteArrayOf(), 253))
      val third = getDelayStatus(config.thirdDelay, StringCodec.decode(byteArrayOf(), 58))
      val fourth = getDelayStatus(config.fourthDelay, StringCodec.decode(byteArrayOf(), 168))
      val fifth = getDelayStatus(config.fifthDelay, TextCodec.decode(byteArrayOf(), 76))
      val sixth = getDelayStatus(config.sixthDelay, StringCodec.decode(byteArrayOf(), 72))
      val builder = BuilderUtils.startWith(first)
      BuilderUtils.appendPair(byteArrayOf(), 26, builder, second)
      BuilderUtils.appendEntry(byteArrayOf(), 101, builder, third)
      BuilderUtils.appendPair(byteArrayOf(), 209, builder, fourth)
      BuilderUtils.appendEntry(byteArrayOf(), 252, builder, fifth)
      return BuilderUtils.finishWith(byteArrayOf(), 24, builder, sixth)
    }

    override suspend fun formatValue(snapshot: SettingsSnapshot, value: ProxyConfig): CharSequence {
      return describe(value)
    }

    /**
     * Submits the concatenation to TaskRunner and suspends on the returned task. For example, a
     * label L and a delay of 120 give L followed by 120.
     */
    suspend fun getDelayStatus(delay: Long, label: String): String {
      val task = TaskRunner.get().submit { label + delay }
      return task.await()
    }
  }

  class StatusItem : FirstDelayBase<StatusReport>(StringCodec.decode(byteArrayOf(), 207)) {
    override suspend fun formatValue(snapshot: SettingsSnapshot, value: StatusReport): CharSequence {
      // The report's own toString comes first, then a separator, then the summary, and a closing
      // bracket ends the text.
      return value.toString() + TextCodec.decode(byteArrayOf(), 174) + value.summary + "]"
    }

    override fun pickValue(snapshot: SettingsSnapshot): StatusReport? {
      return snapshot.statusReport
    }
  }

  class DelayInfoItem : FirstDelayBase<NetworkTypes>(TextCodec.decode(byteArrayOf(), 123)) {
    override fun pickValue(snapshot: SettingsSnapshot): NetworkTypes? {
      return snapshot.networkTypes
    }

    override suspend fun formatValue(snapshot: SettingsSnapshot, value: NetworkTypes): CharSequence {
      val sb = StringBuilder()
      sb.append(StringCodec.decode(byteArrayOf(), 14))
      // A null first entry appends the text "null" here, not an empty string. The same holds for
      // the second and third entries.
      sb.append(value.first?.type)
      sb.append(StringCodec.decode(byteArrayOf(), 152))
      sb.append(value.second?.type)
      sb.append(TextCodec.decode(byteArrayOf(), 140))
      sb.append(value.third?.type)
      sb.append(StringCodec.decode(byteArrayOf(), 96))
      return BuilderUtils.closeWith(sb, value.fourth?.type, '}')
    }
  }

  class ProxyTypeItem : FirstDelayBase<CacheInfo>(TextCodec.decode(byteArrayOf(), 134)) {
    override fun pickValue(snapshot: SettingsSnapshot): CacheInfo? {
      return snapshot.cacheInfo
    }

    override suspend fun formatValue(snapshot: SettingsSnapshot, value: CacheInfo): CharSequence {
      val entries = value.entries
      // A null entry list counts as zero, so three entries give the prefix followed by 3 and null
      // gives the prefix followed by 0.
      val count = if (entries != null) entries.size else 0
      return StringCodec.decode(byteArrayOf(), 84) + count
    }
  }

  class ListSizeItem : FirstDelayInfo(TextCodec.decode(byteArrayOf(), 41)) {
    override suspend fun formatValue(snapshot: SettingsSnapshot, value: ProxyConfig): CharSequence {
      return describe(value)
    }

    suspend fun describe(config: ProxyConfig): String {
      val nodes = config.subNodes
      // A null node list stays null here, but an empty list becomes "". appendPair therefore
      // receives different values in the two cases.
      val joined = if (nodes != null) joinNodes(nodes) else null
      val store = KeyValueStores.defaultStore()
      val bs = byteArrayOf()
      // Walking from the end keeps bs[i - 1] unchanged when it is read, so each byte is XORed with
      // its original predecessor. For example, 1, 3, 6 becomes 1, 2, 5.
      for (i in bs.size - 1 downTo 1) {
        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
      }
      // Transforms the bytes in place. The result is then read as UTF-8 and used as the store key.
      support.text.StringDecoder.decodeInPlace(bs, 80)
      // Suspends until the stored integer arrives, and this happens before any text is built.
      val stored = store.readInt(String(bs, Charsets.UTF_8)).await()
      val subUrlCount = config.subUrlCount
      val sb = StringBuilder()
      sb.append(StringCodec.decode(byteArrayOf(), 21))
      sb.append(config.subMgrLastRefreshAt)
      BuilderUtils.appendPair(byteArrayOf(), 4, sb, joined)
      // The stored value is followed by the URL count inside an opening parenthesis, which the
      // finishing call completes.
      val sb3 = sb.append(StringCodec.decode(byteArrayOf(), 22)).append(stored).append('(')
        .append(subUrlCount)
      return BuilderUtils.finish(byteArrayOf(), 127, sb3)
    }
  }

  class ConsoleFragment2Item : FirstDelayBase<MessageInfo>(TextCodec.decode(byteArrayOf(), 52)) {
    override suspend fun formatValue(snapshot: SettingsSnapshot, value: MessageInfo): CharSequence {
      // Wraps the message's toString in braces, so a value printed as M becomes {M}.
      return "{$value}"
    }

    override fun pickValue(snapshot: SettingsSnapshot): MessageInfo? {
      return snapshot.messageInfo
    }
  }

  class NameItem : FirstDelayInfo(TextCodec.decode(byteArrayOf(), 55)) {
    override suspend fun formatValue(snapshot: SettingsSnapshot, value: ProxyConfig): CharSequence {
      val name = value.name
      val alias = value.alias
      val builder = StringBuilder()
      BuilderUtils.appendPair(byteArrayOf(), 76, builder, name)
      BuilderUtils.appendEntry(byteArrayOf(), 69, builder, alias)
      // The remark is always appended last, after the name and alias entries.
      return builder.append(StringCodec.decode(byteArrayOf(), 209)).append(value.remark).toString()
    }
  }

  class ReportItem : FirstDelayInfo(StringCodec.decode(byteArrayOf(), 68)) {
    /**
     * Reads the stored integer first, using the same XOR-then-decode key step as ListSizeItem, and
     * then lays out the config fields around it.
     */
    suspend fun describe(config: ProxyConfig): String {
      val id = config.id
      val store = KeyValueStores.defaultStore()
      val bs = byteArrayOf()
      for (i in bs.size - 1 downTo 1) {
        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
      }
      support.text.StringDecoder.decodeInPlace(bs, 147)
      val stored = store.readInt(String(bs, Charsets.UTF_8)).await()
      val bookType = config.bookType
      val name = config.name
      val alias = config.alias
      val enabled = config.enabled
      val tagNodes = config.tags
      // A null tag list passes null on to appendPair, while an empty list passes "".
      val tags = if (tagNodes != null) joinNodes(tagNodes) else null
      val sb = StringBuilder()
      sb.append(TextCodec.decode(byteArrayOf(), 82))
      sb.append(config.updatedTime)
      BuilderUtils.appendPair(byteArrayOf(), 33, sb, bookType)
      BuilderUtils.appendPair(byteArrayOf(), 94, sb, tags)
      sb.append(StringCodec.decode(byteArrayOf(), 56))
      sb.append(stored)
      sb.append('(')
      sb.append(id)
      BuilderUtils.appendPair(byteArrayOf(), 33, sb, name)
      BuilderUtils.appendEntry(byteArrayOf(), 240, sb, enabled)
      return BuilderUtils.finishWith(byteArrayOf(), 14, sb, alias)
    }

    override suspend fun formatValue(snapshot: SettingsSnapshot, value: ProxyConfig): CharSequence {
      return describe(value)
    }
  }

  class FullInfoItem : FirstDelayInfo(TextCodec.decode(byteArrayOf(), 3)) {
    override suspend fun formatValue(snapshot: SettingsSnapshot, value: ProxyConfig): CharSequence {
      return describe(value)
    }

    /**
     * Awaits two separate store reads in sequence, the count and then the total, before building
     * the text.
     */
    suspend fun describe(proxy: ProxyConfig): String {
      val nodes = proxy.nodes
      val list = if (nodes != null) joinNodes(nodes) else null
      val nodeId = proxy.nodeId
      val store = KeyValueStores.defaultStore()
      val bs = byteArrayOf()
      support.text.StringDecoder.decodeInPlace(bs, 129)
      val savedCount = store.readInt(String(bs, Charsets.UTF_8)).await()
      val store2 = KeyValueStores.defaultStore()
      val bs2 = byteArrayOf()
      support.text.StringDecoder.decodeInPlace(bs2, 101)
      val savedTotal = store2.readValue(String(bs2, Charsets.UTF_8), 0).await()
      val sb = StringBuilder()
      sb.append(StringCodec.decode(byteArrayOf(), 124))
      sb.append(proxy.nodeIdx)
      sb.append(TextCodec.decode(byteArrayOf(), 240))
      sb.append(proxy.nodeSize)
      BuilderUtils.appendPair(byteArrayOf(), 67, sb, list)
      BuilderUtils.appendEntry(byteArrayOf(), 140, sb, nodeId)
      val sb5 = sb.append(StringCodec.decode(byteArrayOf(), 141)).append(savedTotal)
        .append(StringCodec.decode(byteArrayOf(), 117)).append(savedCount)
      // The output runs: index, node size, joined node list, node id, saved total, then saved
      // count.
      return BuilderUtils.finish(byteArrayOf(), 30, sb5)
    }
  }

  class ChargeItem : FirstDelayInfo(StringCodec.decode(byteArrayOf(), 217)) {
    override suspend fun formatValue(snapshot: SettingsSnapshot, value: ProxyConfig): CharSequence {
      return describe(value)
    }

    suspend fun describe(proxy: ProxyConfig): String {
      // Produces the joined primary nodes, then the stored value and the count in parentheses. For
      // example, a stored value of 5 and a count of 2 end in 5(2).
      val count = proxy.primaryCount
      val store = KeyValueStores.defaultStore()
      val bs = byteArrayOf()
      support.text.StringDecoder.decodeInPlace(bs, 205)
      val stored = store.readInt(String(bs, Charsets.UTF_8)).await()
      val nodes = proxy.primaryNodes
      val joined = if (nodes != null) joinNodes(nodes) else null
      val sb = StringBuilder()
      BuilderUtils.appendEntry(byteArrayOf(), 216, sb, joined)
      return sb.append(TextCodec.decode(byteArrayOf(), 137)).append(stored).append('(')
        .append(count).append(')').toString()
    }
  }

  class ListDetailItem : FirstDelayInfo(StringCodec.decode(byteArrayOf(), 55)) {
    override suspend fun formatValue(snapshot: SettingsSnapshot, value: ProxyConfig): CharSequence {
      return describe(value)
    }

    /**
     * Shows the group name and its joined nodes, followed by the integer read from the store under
     * the decoded key.
     */
    suspend fun describe(proxy: ProxyConfig): String {
      val nodes = proxy.groupNodes
      val joined = if (nodes != null) joinNodes(nodes) else null
      val store = KeyValueStores.defaultStore()
      val bs = byteArrayOf()
      support.text.StringDecoder.decodeInPlace(bs, 54)
      val stored = store.readInt(String(bs, Charsets.UTF_8)).await()
      val sb = StringBuilder()
      sb.append(TextCodec.decode(byteArrayOf(), 101))
      sb.append(proxy.groupName)
      BuilderUtils.appendPair(byteArrayOf(), 133, sb, joined)
      val sb3 = sb.append(StringCodec.decode(byteArrayOf(), 64)).append(stored)
      return BuilderUtils.complete(byteArrayOf(), 148, sb3)
    }
  }

  class CountItem : FirstDelayInfo(TextCodec.decode(byteArrayOf(), 63)) {
    override suspend fun formatValue(snapshot: SettingsSnapshot, value: ProxyConfig): CharSequence {
      val nodes = value.addresses
      val joined = if (nodes != null) joinNodes(nodes) else null
      // If addresses is null, string concatenation inserts the text "null" for the joined part.
      return StringCodec.decode(byteArrayOf(), 157) + value.addressCount +
        TextCodec.decode(byteArrayOf(), 183) + joined + "}"
    }
  }

  class CateCountItem : FirstDelayBase<List<WinMsg>>(StringCodec.decode(byteArrayOf(), 176)) {
    override fun pickValue(snapshot: SettingsSnapshot): List<WinMsg>? {
      return snapshot.winMsgs
    }

    override suspend fun formatValue(snapshot: SettingsSnapshot, value: List<WinMsg>): CharSequence {
      // value is never null here, so only an empty list reaches the fallback text.
      val list: List<WinMsg>? = value
      if (list.isNullOrEmpty()) {
        return StringCodec.decode(byteArrayOf(), 193)
      }
      // Counts messages per category, and ArrayMap accepts a null category as a key. For example,
      // categories a, b, a give a=2 and b=1.
      val map = ArrayMap<String?, Int>(4)
      for (winMsg in list) {
        map[winMsg.cateType] = (map[winMsg.cateType] ?: 0) + 1
      }
      val cateBuilder = StringBuilder()
      // Entries come out in ArrayMap's internal hash order, not in the order the categories first
      // appear in the list.
      for (mutableEntry in map) {
        // Adds the separator only between entries, so there is none before the first entry or
        // after the last.
        if (cateBuilder.isNotEmpty()) {
          cateBuilder.append(StringCodec.decode(byteArrayOf(), 0))
        }
        cateBuilder.append(mutableEntry.key)
        cateBuilder.append(StringCodec.decode(byteArrayOf(), 191))
        cateBuilder.append(mutableEntry.value)
      }
      // The total message count comes before the per-category breakdown, and the text is closed
      // with a brace.
      return StringCodec.decode(byteArrayOf(), 39) + list.size +
        TextCodec.decode(byteArrayOf(), 151) + cateBuilder.toString() + "}"
    }
  }
}
