package com.vallera.podifi.android.sdk;

import android.os.Handler;
import android.os.Looper;

import com.vallera.podifi.android.sdk.message.*;
import com.vallera.podifi.android.sdk.model.*;

import java.util.*;

/** Stand-in for the SDK and its server, in memory; answers arrive on the main looper. */
public class Sdk {
    public final HashMap<String, String> accounts = new HashMap<>();
    public Consumer consumer;
    public final List<Resource> resources = new ArrayList<>();
    public final HashSet<String> verificationTokens = new HashSet<>();
    public LoyaltyScheme banner;

    public void loginConsumer(Callback callback, Consumer login) {
        boolean valid = login.password.equals(accounts.get(login.userName));
        consumer = valid ? login : consumer;
        answer(callback, new LoginConsumerMessage(valid ? LoginConsumerMessage.Type.SUCCESS : LoginConsumerMessage.Type.FAILED_INVALID_CREDENTIALS));
    }

    public void changePassword(Callback callback, String password) {
        boolean valid = !password.isEmpty() && consumer != null;
        PasswordChangeMessage message = new PasswordChangeMessage(valid ? PasswordChangeMessage.Type.SUCCESS : PasswordChangeMessage.Type.FAILED);
        if (valid) {
            accounts.put(consumer.userName, password);
        } else if (password.isEmpty()) {
            message.errorMessage = "The password must not be empty";
        }
        answer(callback, message);
    }

    public void issueLoyaltyScheme(Callback callback, LoyaltyScheme scheme) {
        for (Resource resource : resources) {
            if (resource.id == scheme.id) {
                answer(callback, new IssueLoyaltySchemeMessage(IssueLoyaltySchemeMessage.Type.FAILED_ALREADY_EXISTS, null));
                return;
            }
        }
        resources.add(scheme);
        answer(callback, new IssueLoyaltySchemeMessage(IssueLoyaltySchemeMessage.Type.SUCCESS, scheme));
    }

    public void createInvite(Callback callback, String password) {
        boolean valid = consumer != null && password.equals(accounts.get(consumer.userName));
        InviteMessage message = new InviteMessage(valid ? "Join me with invite code " + UUID.randomUUID() : null);
        message.errorMessage = valid ? null : "Wrong password";
        answer(callback, message);
    }

    public void verifyConsumer(Callback callback, ConsumerVerification verification) {
        Message message = new Message();
        if (verificationTokens.remove(verification.token)) {
            for (Resource resource : resources) {
                if (resource instanceof Offer) {
                    ((Offer) resource).verificationRequired = false;
                }
            }
        } else {
            message.errorMessage = "Unknown verification token";
        }
        answer(callback, message);
    }

    public void syncWithServer(Callback callback) {
        answer(callback, new ArrayList<>(resources));
    }

    private void answer(Callback callback, Object message) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(message));
    }
}
