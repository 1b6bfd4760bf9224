/*
 * Requests the list of activity records through HuodongRequest, stores it in ANMSession.allHuodong
 * and turns each record into a floating window whose size, side, vertical position and image come
 * from that record's fields. A record of type xinrenfuli goes to FloatWinManager, and only when
 * float_is_show is 1. Every other record goes to FloatWinSecondManager. Tapping a window opens
 * BrowserActivity with the record's URL plus the stored uid and member values.
 */
package com.tellerel.core.sysavan.moudle;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.elvonex.core.dao.MMKVConsts;
import com.tellerel.core.activities.BrowserActivity;
import com.tellerel.core.sysavan.floatwin.FloatView;
import com.tellerel.core.sysavan.floatwin.FloatWinConfig;
import com.tellerel.core.sysavan.floatwin.FloatWinManager;
import com.tellerel.core.sysavan.floatwin.FloatWinSecondManager;
import com.tellerel.core.sysavan.helper.ANMSession;
import com.tellerel.core.sysavan.request.HuodongRequest;
import com.tellerel.core.sysavan.request.beans.Huodong;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

//新人福利弹窗解析
public class XinrenfuliManager {
    private final static String TAG = "XinrenfuliManager";

    /**
     * Created eagerly when the class loads, and the private constructor keeps this the only
     * instance.
     */
    private static final XinrenfuliManager instance = new XinrenfuliManager();

    public static XinrenfuliManager getInstance() {
        return instance;
    }

    private XinrenfuliManager() {
    }

    /**
     * Each call sends a new request, and each response creates windows again. The activity passed
     * in is captured by the callbacks, serving as the window context and as the starter of
     * BrowserActivity.
     */
    public void init(Activity activity) {
        HuodongRequest.INSTANCE.allHuodong(new Function1<ArrayList<Huodong>, Unit>() {
            @Override
            public Unit invoke(ArrayList<Huodong> huodongs) {
                ANMSession.allHuodong = huodongs;

                for (Huodong huodong : huodongs) {
                    // Concatenating with an empty string turns a null type into the text null
                    // instead of throwing, so a record without a type takes the else branch.
                    if (("" + huodong.getType()).equals("xinrenfuli")) {
                        //type是新人福利，这个是常驻悬浮窗
                        if (huodong.getFloat_is_show() == 1) {
                            Log.e(TAG, "常驻悬浮窗 --- 创建新人福利活动");
                            FloatWinConfig config = new FloatWinConfig();
                            // Only the value 1 places the window on the left. Any other value,
                            // including 0, means the right side.
                            config.isLeft = huodong.getFloat_is_left() == 1;
                            config.height = huodong.getFloat_height();
                            config.width = huodong.getFloat_width();
                            // pox_y arrives as text. A null value throws NullPointerException and
                            // non-numeric text throws NumberFormatException, either of which stops
                            // the loop before the remaining records.
                            config.posY = Float.parseFloat(huodong.getPox_y());
                            config.imgUrl = huodong.getFloat_image();

                            FloatWinManager.getInstance().createFloatWin(activity, config, new FloatView.FloatClickListener() {
                                @Override
                                public void click() {
                                    Log.e(TAG, "点击了悬浮窗");
                                    Intent intent = new Intent();
                                    intent.putExtra("title", "新人福利活动");
                                    // The link is built when the window is tapped, so it uses the
                                    // uid and sub values stored at that moment. The appended
                                    // parameters start with &, so getUrl needs an existing query
                                    // part for them to read as parameters.
                                    intent.putExtra("link", huodong.getUrl() + "&uid=" + MMKVConsts.INSTANCE.getUid() + "&member_id=" + MMKVConsts.INSTANCE.getSub());
                                    intent.setClass(activity, BrowserActivity.class);
                                    activity.startActivity(intent);
                                }
                            });
                        }

                    } else {
                        //新增的活动
                        Log.e(TAG, "常驻悬浮窗 --- 其他活动");
                        // float_is_show is not read in this branch, so every record whose type is
                        // not xinrenfuli gets a second-manager window.
                        FloatWinConfig config = new FloatWinConfig();
                        config.isLeft = huodong.getFloat_is_left() == 1;
                        config.height = huodong.getFloat_height();
                        config.width = huodong.getFloat_width();
                        config.posY = Float.parseFloat(huodong.getPox_y());
                        config.imgUrl = huodong.getFloat_image();

                        FloatWinSecondManager.getInstance().createFloatWin(activity, config, new FloatView.FloatClickListener() {
                            @Override
                            public void click() {
                                Log.e(TAG, "点击了第二悬浮窗");
                                Intent intent = new Intent();
                                intent.putExtra("title", "活动");
                                intent.putExtra("link", huodong.getUrl() + "&uid=" + MMKVConsts.INSTANCE.getUid() + "&member_id=" + MMKVConsts.INSTANCE.getSub());
                                intent.setClass(activity, BrowserActivity.class);
                                activity.startActivity(intent);
                            }
                        });
                    }
                }
                // Function1 expects a Unit, and returning null from Java gives the caller no
                // value.
                return null;
            }
        });
    }
}
