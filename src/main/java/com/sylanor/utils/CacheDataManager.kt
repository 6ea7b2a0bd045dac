/*
 * Measures and clears the app's internal cache directory and, when external storage is mounted,
 * its external cache directory. Sizes come from a recursive walk that sums file lengths and are
 * turned into a megabyte string. Clearing uses a recursive delete that removes each child before
 * its parent.
 */
package com.sylanor.utils

import android.content.Context
import android.os.Environment
import java.io.File

object CacheDataManager {

    /**
     * 获取当前缓存大小
     */
    @Throws(Exception::class)
    fun getTotalCacheSize(context: Context): String? {
        var cacheSize: Long = getFolderSize(context.cacheDir)
        // The external cache counts only when storage is mounted and the directory is non-null;
        // otherwise it adds 0.
        cacheSize += if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
            context.externalCacheDir?.let { getFolderSize(it) } ?: 0L else 0L
        return getFormatSize(cacheSize)
    }

    /**
     * 清除全部缓存
     */
    fun clearAllCache(context: Context) {
        // The cache directories themselves are deleted too, not just emptied.
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.externalCacheDir?.let { deleteDir(it) }
        }
    }

    /**
     * 清除所有文件
     */
    fun deleteDir(dir: File): Boolean {
        if (dir.isDirectory) {
            val children: Array<String> = dir.list()
            //递归删除目录中的子目录下
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                // The first child that cannot be deleted stops the walk, so later siblings stay
                // and the parent is left in place.
                if (!success) {
                    return false
                }
            }
        }
        // 目录此时为空，可以删除
        return dir.delete()
    }

    /**
     * 获取文件夹大小
     * Context.getExternalFilesDir() --> SDCard/Android/data/你的应用的包名/files/ 目录，一般放一些长时间保存的数据
     * Context.getExternalCacheDir() --> SDCard/Android/data/你的应用包名/cache/目录，一般存放临时缓存数据
     */
    @Throws(Exception::class)
    fun getFolderSize(file: File): Long {
        var size: Long = 0
        try {
            val fileList = file.listFiles()
            for (i in fileList.indices) {
                // 如果下面还有文件
                size = if (fileList[i].isDirectory) {
                    size + getFolderSize(fileList[i])
                } else {
                    size + fileList[i].length()
                }
            }
        } catch (e: Exception) {
            // Any failure while listing or walking is printed, and the sum gathered so far is
            // returned.
            e.printStackTrace()
        }
        return size
    }

    /**
     * 格式化单位
     */
    private fun getFormatSize(size: Long): String {
        val kiloByte = size / 1024
        // The part after the dot is leftover kilobytes, not a decimal fraction: 1,572,864 bytes
        // gives 1536 KB, printed as "1.512M".
        return (kiloByte / 1024).toInt().toString() + "." + (kiloByte % 1024).toInt().toString() + "M"
    }

}
