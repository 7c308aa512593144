/*
 * Dagger component contract for filling a ContactUsActivity's injected fields.
 */
package com.brasarix.androidclient.ui.util;

public interface ContactUsActivity_GeneratedInjector {
    void injectContactUsActivity(ContactUsActivity contactUsActivity);
}
