package com.tellerel.core.activities

/**
 * Placeholder for the win records (issue 11, branch weal), which the browser's "中奖记录" commands
 * open; it stands here only so BrowserActivity.kt compiles, and gives way to the real screen.
 */
class ZJLSActivity : BaseActivity()
