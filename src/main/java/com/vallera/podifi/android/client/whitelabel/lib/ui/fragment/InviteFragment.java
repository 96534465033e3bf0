package com.vallera.podifi.android.client.whitelabel.lib.ui.fragment;

/** The invite screen, not built yet (see README). */
public class InviteFragment extends BaseFragment {
}
