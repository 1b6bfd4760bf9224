package com.tellerel.core.activities

/**
 * Placeholder for "my coupons" (issue 9), which the browser's "to-mycoupon" command opens; it
 * stands here only so BrowserActivity.kt compiles, and gives way to the real screen when that lands.
 */
class MyCouponActivity : BaseActivity()
