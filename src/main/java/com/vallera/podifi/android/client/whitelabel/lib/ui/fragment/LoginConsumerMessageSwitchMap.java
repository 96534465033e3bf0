package com.vallera.podifi.android.client.whitelabel.lib.ui.fragment;

import com.vallera.podifi.android.sdk.message.LoginConsumerMessage;

/**
 * Maps each LoginConsumerMessage.Type ordinal to a case number from 1 to 6. Types that aren't
 * listed keep the value 0.
 */
public abstract class LoginConsumerMessageSwitchMap {
    /**
     * The array is sized by the enum as loaded at runtime, so constants added later get a slot
     * that stays 0.
     */
    public static final int[] $SwitchMap$com$vallera$podifi$android$sdk$message$LoginConsumerMessage$Type = new int[LoginConsumerMessage.Type.values().length];

    static {
        // Each entry is guarded on its own, so a constant missing at runtime only leaves its own
        // slot at 0. Class initialization doesn't fail.
        try {
            $SwitchMap$com$vallera$podifi$android$sdk$message$LoginConsumerMessage$Type[LoginConsumerMessage.Type.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vallera$podifi$android$sdk$message$LoginConsumerMessage$Type[LoginConsumerMessage.Type.FAILED_DEVICE_OWNERSHIP_CHANGE_NOT_ALLOWED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vallera$podifi$android$sdk$message$LoginConsumerMessage$Type[LoginConsumerMessage.Type.FAILED_NO_CONNECTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vallera$podifi$android$sdk$message$LoginConsumerMessage$Type[LoginConsumerMessage.Type.FAILED_INVALID_CREDENTIALS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vallera$podifi$android$sdk$message$LoginConsumerMessage$Type[LoginConsumerMessage.Type.FAILED_INVALID_ACCESS_TOKEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vallera$podifi$android$sdk$message$LoginConsumerMessage$Type[LoginConsumerMessage.Type.FAILED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
