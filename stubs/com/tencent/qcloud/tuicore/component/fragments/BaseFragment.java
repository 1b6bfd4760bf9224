// Stand-in for Tencent TUICore's fragment base (a chat service, not served).
package com.tencent.qcloud.tuicore.component.fragments;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
