package com.tellerel.core.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

/** Whether the share board is offered (the Umeng share SDK is part of the app). */
fun showShare(): Boolean = true

/** A QR code of the text as a bitmap, or null when the text can't be encoded. */
fun createQRImage(text: String, size: Int = 400): Bitmap? {
    // zxing rejects empty contents, so an empty text returns null without calling the encoder.
    if (text.isEmpty()) return null
    return try {
        val matrix = MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val pixels = IntArray(size * size)
        for (y in 0 until size) for (x in 0 until size) {
            // Row-major order: pixel (x, y) is at index y * size + x. With size 400, (3, 2) is at
            // 803.
            pixels[y * size + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
        }
        Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    } catch (e: Exception) {
        null
    }
}

/** Saves the bitmap to the gallery under the name; the listener runs once it is saved. */
fun saveResource(activity: Activity, bitmap: Bitmap, name: String, listener: () -> Unit) {
    val uri = MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, name, null)
    // insertImage returns null when the save fails; then the listener never runs.
    if (uri != null) listener()
}
