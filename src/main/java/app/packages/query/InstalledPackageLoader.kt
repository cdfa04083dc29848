/*
 * Loads the cached entries of one package from the cache database, decrypts their name and title,
 * groups them by normalized package name and passes the groups to a size loader picked by Android
 * version. onSuccess returns false on an empty name or an empty load. Otherwise it builds a
 * LinkedHashMap in which every group begins with a synthetic summary entry, and hands that map
 * with the consumer to resultStore. onError deletes the files named by a Section's items.
 */
package app.packages.query

import android.os.Build
import android.util.Log
import android.content.pm.PackageManager
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.cache.entry.model.CacheEntry
import app.cache.base.names.NameResolver
import app.text.StringUtils
import app.network.callback.ResponseHandler
import app.ui.adapt.model.Section
import app.cache.holder2.CacheHost
import app.cache.size.DocumentTreeLoader
import app.cache.size.PackageSizeCalculator
import app.cache.size.CacheSizeCallback as ResultStore
import app.cache.info.StorageUtils
import app.util.codec.StringCipher
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder
import app.ui.adapt.model.Consumer as ResultConsumer

/**
 * 已安装包加载类
 * 按包名读取缓存条目，分组后交给扫描器处理
 */
class InstalledPackageLoader(appId: String, appName: String) : ResponseHandler() {
     /** 包信息加载器 */
     var resultStore: ResultStore? = null
     /** 包名 */
     var packageName: String = appId
     /**
      * 加载该包的缓存条目，按包名分组后交给扫描器
      * 没有条目时回调空结果并返回 false
      * @param section 接收结果的回调
      */
     override fun onSuccess(section: ResultConsumer<Section>): Boolean {
          // An empty package name ends the call before any query, and unlike the empty-result case
          // below the consumer is never called.
          if (packageName.isEmpty()) {
               return false
          }
          // This one-element list is both the database query key and, later, the set of packages
          // that must each end up with a group.
          val cacheHost = mutableListOf(packageName)
          val folders = CacheHost.lazyDatabase.value.cache.database.load(cacheHost)
          // Entries are rewritten in place, so grouping and the loader see the decrypted values;
          // null or empty fields stay untouched.
          folders?.forEach { item ->
               // 解密并过滤 entity 的 name
               item.name?.takeIf { it.isNotEmpty() }?.let {
                    item.name = StringCipher.decrypt(it).replace(ByteStringDecoder.decode(byteArrayOf(), 168), "", false)
               }
               // 解密并过滤 entity 的 path
               item.defaultTitle?.takeIf { it.isNotEmpty() }?.let {
                    item.defaultTitle = StringCipher.decrypt(it).replace(ByteStringDecoder.decode(byteArrayOf(), 248), "", false)
               }
          }
          val cacheInfoList = folders
          Log.i(ByteStringDecoder.decode(byteArrayOf(), 0)+packageName, ByteStringDecoder.decode(byteArrayOf(), 250)+cacheInfoList?.size)
          // A null or empty load still answers the consumer with an empty Section before returning
          // false.
          if (cacheInfoList == null || cacheInfoList.isEmpty()) {
              Log.e(ByteStringDecoder.decode(byteArrayOf(), 240)+packageName, ByteStringDecoder.decode(byteArrayOf(), 221))
              section.accept(Section(thumb = "", title = "", meta = null, type = 0, items = null))
              return false
          }
          // API 30 (R) and above use DocumentTreeLoader, older versions PackageSizeCalculator; the
          // choice is kept for the load call at the end.
          resultStore = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) DocumentTreeLoader() else PackageSizeCalculator()
          // 按包名分组，每组以该包的汇总条目开头
          val mergedFolder = LinkedHashMap<String, MutableList<CacheEntry>>()
          // The LinkedHashMap keeps groups in the order their first entity appears, and the
          // summary entry takes that first entity's name, e.g. entities A1 and A2 with key A give
          // [summary(A1.name), …]. Entities whose package normalizes to an empty string share the
          // key "".
          cacheInfoList.forEach { entity ->
               val group = mergedFolder.getOrPut(StringUtils.nullToEmpty(entity)) {
                    val groupPackageName = StringUtils.nullToEmpty(entity)
                    mutableListOf(
                         CacheEntry(
                              0,
                              groupPackageName,
                              entity.name,
                              1,
                              0,
                              StringDecoder.decode(byteArrayOf(), 70),
                              StorageUtils.getAppPath(groupPackageName),
                              "",
                              1
                         )
                    )
               }
               // 名称与默认路径相同的条目不加入分组
               val packageName = StringUtils.nullToEmpty(entity)
               val defaultPath = StorageUtils.getAppPath(packageName)
               val nameFromPackage = NameResolver.resolveName(entity)
               // An entity is kept unless its resolved name equals its app path ignoring case, and
               // a null resolved name always keeps it. A group can therefore hold only its summary
               // entry.
               if (!(nameFromPackage != null && nameFromPackage.equals(defaultPath, ignoreCase = true))) {
                    group.add(entity)
               }
          }
          // Requested packages that got no group, for instance because their entries carried a
          // blank or different package name, get one holding only a summary entry labelled from
          // PackageManager.
          cacheHost.forEach { pkg ->
               if (!mergedFolder.containsKey(pkg)) {
                    val context = AppComponentHolder.baseAppComponent.context()
                    // A NameNotFoundException from either lookup falls back to an empty label
                    // instead of failing the load.
                    val label: CharSequence = try {
                         val packageInfo = context.packageManager.getPackageInfo(pkg, 0)
                         try {
                              packageInfo.applicationInfo!!.loadLabel(context.packageManager)
                         } catch (e: PackageManager.NameNotFoundException) {
                              e.printStackTrace()
                              ""
                         }
                    } catch (e: PackageManager.NameNotFoundException) {
                         e.printStackTrace()
                         ""
                    }
                    val packageName = label.toString()
                    mergedFolder[pkg] = mutableListOf(
                         CacheEntry(
                              0L,
                              pkg,
                              packageName,
                              1,
                              0,
                              ByteStringDecoder.decode(byteArrayOf(), 245),
                              StorageUtils.getAppPath(pkg),
                              "",
                              1
                         )
                    )
               }
          }
          // Results reach the consumer through resultStore, so true only means the load was handed
          // off.
          resultStore?.load(mergedFolder,-1, section)
          return true
     }
     /**
      * 删除结果中各项对应的文件
      * @param section 包含待删除项的结果
      * @return 删除过程无异常时返回 true
      */
     override fun onError(section: Section): Boolean {
          // The first exception stops deletion, leaving later items in place, and returns false; a
          // Section with null items returns true.
          return try {
               section.items?.forEach { item ->
                    StorageUtils.delete(item.note)
               }
               true
          } catch (e: Exception) {
               false
          }
     }

     companion object {
          init {
               ByteStringDecoder.decode(byteArrayOf(), 31)
          }
     }
}
