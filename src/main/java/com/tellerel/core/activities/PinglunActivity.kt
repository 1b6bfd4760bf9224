/*
 * Composes a circle post. The image button opens a photo picker, each picked photo is uploaded on
 * its own, and its returned URL is added to images. The send button posts the text with all
 * collected URLs, and the activity finishes with RESULT_OK only when the send reports success.
 */
package com.tellerel.core.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.elvonex.core.requests.AppRequest
import com.elvonex.core.requests.QuanZiRequest
import com.elvonex.core.toast
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.tellerel.core.R
import com.tellerel.core.utils.GlideEngine

/**
 * Writes a circle post (QuanZiDynamicFragment's button): text and up to nine pictures, each uploaded
 * (`app2021/upload`) before the post is sent (`dongtai/add`) with their URLs joined by commas.
 */
class PinglunActivity : BaseActivity() {
    /**
     * Holds the URLs of uploads that succeeded, in the order their replies arrived.
     */
    private val images = arrayListOf<String>()

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PinglunActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pinglun)
        val tvImages = findViewById<TextView>(R.id.tvImages)!!
        tvImages.setOnClickListener {
            // The picker's limit shrinks with what is already collected; for example, with 4
            // images only 5 more can be picked, which keeps the total at nine.
            EasyPhotos.createAlbum(this, false, false, GlideEngine())
                .setCount(9 - images.size).setGif(false).setVideo(false)
                .start(object : SelectCallback() {
                    override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                        photos.forEach { photo ->
                            AppRequest.uploadImageOrVideo(this@PinglunActivity, photo.uri) {
                                // A reply starting with http is taken as the uploaded file's URL;
                                // any other reply is shown as a toast and not kept.
                                if (it.startsWith("http")) {
                                    images.add(it)
                                    tvImages.text = getString(R.string.imagesAdded, images.size.toString())
                                } else toast(it)
                            }
                        }
                    }

                    override fun onCancel() {
                    }
                })
        }
        findViewById<TextView>(R.id.btSend)!!.setOnClickListener {
            val content = findViewById<EditText>(R.id.etContent)!!.text.toString().trim()
            // Sending is refused only when both the text and the image list are empty.
            if (content.isEmpty() && images.isEmpty()) return@setOnClickListener toast(getString(R.string.inputContent))
            QuanZiRequest.sendDongTai(null, images.joinToString(","), content) {
                if (it) {
                    toast(getString(R.string.published))
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }
}
