/*
 * Copies one asset file to a path on disk, creating any missing parent directories, and returns
 * the absolute path of the copy.
 */
package com.hl.utils

import android.content.Context
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * 复制assets目录下的文件到指定目录
 * assetsFilePath assets目录下的文件路径
 * savePath 保存到的路径
 * isCovered 如果目标文件存在，是否覆盖，默认true，覆盖
 * return 返回文件路径
 */
fun Context.copyAssets2Path(assetsFilePath: String, savePath: String, isCovered: Boolean = true): String {
    val dbFile = File(savePath)
    // When overwriting is off, an existing file is returned unchanged.
    if (dbFile.exists() && !isCovered) return dbFile.absolutePath
    dbFile.parentFile?.let {
        if (!it.exists()) it.mkdirs()
    }
    dbFile.createNewFile()
    val bis = assets.open(assetsFilePath).buffered()
    val bo = BufferedOutputStream(FileOutputStream(dbFile))
    bis.use { bi ->
        val buffer = ByteArray(1024)
        var len: Int
        // Each pass copies up to 1024 bytes, and the loop ends when read returns -1 at the end of
        // the stream.
        while (bi.read(buffer).also { len = it } != -1) {
            bo.write(buffer, 0, len)
        }
        bo.flush()
        bo.close()
    }
    return dbFile.absolutePath
}
