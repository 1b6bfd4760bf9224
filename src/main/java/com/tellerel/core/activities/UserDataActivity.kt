/*
 * Shows the user's profile and edits one field at a time: nickname and QQ through a text dialog,
 * sex from a two-item list, birthday from a date picker, and the face by picking an image. Every
 * edit goes through change, which sends a one-entry JSON map and, on success, reloads the profile
 * so the screen shows what the server saved. The face image is uploaded first, and only an upload
 * result that starts with http is saved.
 */
package com.tellerel.core.activities

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.elvonex.core.beans.UserInfo
import com.elvonex.core.impls.UserImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.requests.AppRequest
import com.elvonex.core.toast
import com.google.gson.Gson
import com.tellerel.core.R
import java.util.Calendar

/**
 * The user's profile (MeFragment1 avatar and name): loads `account_info`; each row edits one field
 * through `re_info`, the avatar is uploaded first and its URL saved as `face`.
 */
class UserDataActivity : BaseActivity() {
    /**
     * Profile from the last load; the input dialogs start from its values.
     */
    private var info = UserInfo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_data)
        findViewById<TextView>(R.id.tvNickname)!!.setOnClickListener {
            input(getString(R.string.nickname), info.nickname) { change("nickname", it) }
        }
        findViewById<TextView>(R.id.tvQq)!!.setOnClickListener {
            input(getString(R.string.qq), info.qq) { change("qq", it) }
        }
        findViewById<TextView>(R.id.tvSex)!!.setOnClickListener {
            AlertDialog.Builder(this).setItems(arrayOf("男", "女")) { _, which ->
                change("sex", (which + 1).toString())
            }.show()
        }
        findViewById<TextView>(R.id.tvBirthday)!!.setOnClickListener {
            val c = Calendar.getInstance()
            DatePickerDialog(this, { _, y, m, d ->
                change("birthday", String.format("%04d-%02d-%02d", y, m + 1, d))
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
        }
        findViewById<android.view.View>(R.id.llFace)!!.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_FACE)
        }
        load()
    }

    private fun load() {
        UserImpl.userInfo(object : ResultListener {
            override fun success(bean: Any) {
                info = bean as UserInfo
                show()
            }

            override fun error(error: String) {
                toast(error)
            }
        })
    }

    private fun show() {
        findViewById<TextView>(R.id.tvNickname)!!.text = getString(R.string.nickname) + "：" + info.nickname
        findViewById<TextView>(R.id.tvSex)!!.text = getString(R.string.sex) + "：" +
                when (info.sex) { "1" -> "男"; "2" -> "女"; else -> "" }
        findViewById<TextView>(R.id.tvBirthday)!!.text = getString(R.string.birthday) + "：" + info.birthday
        findViewById<TextView>(R.id.tvQq)!!.text = getString(R.string.qq) + "：" + info.qq
        // With no face URL, the image view keeps whatever it already shows.
        if (info.face.isNotEmpty()) Glide.with(this).load(info.face).into(findViewById<ImageView>(R.id.ivFace)!!)
    }

    private fun input(title: String, value: String, done: (String) -> Unit) {
        val editText = EditText(this).apply { setText(value) }
        AlertDialog.Builder(this).setTitle(title).setView(editText)
            .setPositiveButton(getString(R.string.sure)) { _, _ ->
                val text = editText.text.toString().trim()
                // Blank input is dropped, and the dialog closes without a request.
                if (text.isNotEmpty()) done(text)
            }
            .setNegativeButton(getString(R.string.cancel), null)
            .show()
    }

    /** Saves one field ({"field": value}, encrypted by changeUserInfo) and shows the saved profile. */
    private fun change(field: String, value: String) {
        UserImpl.changeUserInfo(Gson().toJson(mapOf(field to value)), object : ResultListener {
            override fun success(bean: Any) {
                // The success bean is shown as the toast message before the profile reloads.
                toast(bean)
                load()
            }

            override fun error(error: String) {
                toast(error)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == PICK_FACE && resultCode == RESULT_OK && uri != null) {
            AppRequest.uploadImage(this, uri) {
                // The callback's receiver is the upload's string result. One that starts with http
                // is saved as the face; anything else is shown as a message.
                if (startsWith("http")) change("face", this) else toast(this)
            }
        }
    }

    companion object {
        /**
         * Request code that ties the image pick to its result in onActivityResult.
         */
        private const val PICK_FACE = 1001
    }
}
