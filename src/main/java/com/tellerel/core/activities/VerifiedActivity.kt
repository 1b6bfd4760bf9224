package com.tellerel.core.activities

import android.os.Bundle
import com.tellerel.core.R

/** Real-name verification (ToVerifyDialog): the app has no request for it, so the page says where it is done. */
class VerifiedActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This page is static: it sets up no listeners and makes no requests.
        setContentView(R.layout.activity_verified)
    }
}
