package com.vallera.podifi.android.client.whitelabel.lib.ui.fragment;

import android.os.Bundle;
import android.view.*;
import android.widget.*;

import com.vallera.podifi.android.client.whitelabel.lib.R;
import com.vallera.podifi.android.client.whitelabel.lib.utils.WalletItem;
import com.vallera.podifi.android.sdk.model.LoyaltyScheme;

/** One loyalty scheme, to opt into. */
public class LoyaltySchemeFragment extends BaseFragment {
    public boolean optInInProgress;
    public Button optInButton;

    public static LoyaltySchemeFragment newInstance(LoyaltyScheme scheme) {
        LoyaltySchemeFragment fragment = new LoyaltySchemeFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("scheme", scheme);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        LoyaltyScheme scheme = (LoyaltyScheme) requireArguments().getSerializable("scheme");
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(getContext());
        name.setText(scheme.name);
        layout.addView(name);
        optInButton = new Button(getContext());
        optInButton.setText(R.string.opt_in);
        optInButton.setOnClickListener(view -> {
            if (!optInInProgress) {
                optInInProgress = true;
                showProgress();
                getSdk().issueLoyaltyScheme(new LoyaltyOptInCallback(this, this), scheme);
            }
        });
        layout.addView(optInButton);
        return layout;
    }

    public void onSchemeIssued(WalletItem walletItem) {
        optInButton.setText(R.string.joined);
    }
}
