package com.vallera.podifi.android.sdk.model;

/** Stand-in for the SDK. */
public class Consumer {
    public String userName;
    public String email;
    public String password;

    public static class Builder {
        public final Consumer consumer = new Consumer();

        public void setUserName(String userName) {
            consumer.userName = userName;
        }

        public void setEmail(String email) {
            consumer.email = email;
        }

        public void setPassword(CharSequence password) {
            consumer.password = password.toString();
        }

        public Consumer build() {
            return consumer;
        }
    }
}
