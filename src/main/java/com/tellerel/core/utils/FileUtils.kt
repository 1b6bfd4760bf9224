package com.tellerel.core.utils

import java.io.File
import java.util.Locale

/** Sizes and clean-up of the app's cache folders (the clear-cache row of the general settings). */
object FileUtils {
    /** Total size of the files under [path], as "12.3KB" / "1.20MB"; "0B" when empty or absent. */
    fun formatSize(path: String): String {
        val size = File(path).walkTopDown().filter { it.isFile }.sumOf { it.length() }
        return when {
            size < 1024 -> "${size}B"
            size < 1024 * 1024 -> String.format(Locale.US, "%.1fKB", size / 1024.0)
            size < 1024L * 1024 * 1024 -> String.format(Locale.US, "%.2fMB", size / 1024.0 / 1024)
            else -> String.format(Locale.US, "%.2fGB", size / 1024.0 / 1024 / 1024)
        }
    }

    /** Deletes every file below [path] and keeps the folders themselves. */
    fun deleteFileExceptFolder(path: String) {
        File(path).walkBottomUp().filter { it.isFile }.forEach { it.delete() }
    }
}
