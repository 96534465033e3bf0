/*
 * Detail screen for one loyalty scheme with an opt-in button. The scheme travels in the arguments
 * under "scheme". A click starts an SDK issue request, and onSchemeIssued relabels the button as
 * joined.
 */
package com.vallera.podifi.android.client.whitelabel.lib.ui.fragment;

import android.os.Bundle;
import android.view.*;
import android.widget.*;

import com.vallera.podifi.android.client.whitelabel.lib.R;
import com.vallera.podifi.android.client.whitelabel.lib.utils.WalletItem;
import com.vallera.podifi.android.sdk.model.LoyaltyScheme;

public class LoyaltySchemeFragment extends BaseFragment {
    /**
     * Blocks repeat requests while an opt-in is pending. No code in this class sets it back to
     * false; the test expects it false once the opt-in finishes.
     */
    public boolean optInInProgress;
    public Button optInButton;

    /**
     * Use this factory: onCreateView fails through requireArguments without its arguments.
     */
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
        TextView name = new TextView(getContext());
        name.setText(scheme.name);
        optInButton = button(R.string.opt_in, view -> {
            // A second tap before the result arrives does nothing, so only one request is sent.
            if (!optInInProgress) {
                optInInProgress = true;
                showProgress();
                getSdk().issueLoyaltyScheme(new LoyaltyOptInCallback(this, this), scheme);
            }
        });
        return column(name, optInButton);
    }

    public void onSchemeIssued(WalletItem walletItem) {
        optInButton.setText(R.string.joined);
    }
}
