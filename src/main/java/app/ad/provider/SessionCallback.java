/*
 * Bridges a two-argument ResultCallback to an AdSession. The first argument is taken as the
 * AdStatus and the second as the placement string. The session and both values are null-checked,
 * and then the pair is handed to dispatchStatus.
 */
package app.ad.provider;

import com.vellafen.apiimpl.ad.AdSession;
import com.vellafen.apiimpl.ad.entity.AdStatus;

import runtime.jvm.internal.Preconditions;

import app.ui.adapt.model.ResultCallback;
import app.util.text.codec.bytes.ByteStringDecoder;

public final class SessionCallback implements ResultCallback {
    public final AdSession session;

    public SessionCallback(AdSession session) {
        this.session = session;
    }

    @Override
    public final void onEvent(Object status, Object placement) {
        AdSession session = this.session;
        // A wrong argument type throws ClassCastException here, before any null check runs.
        AdStatus adStatus = (AdStatus) status;
        String string = (String) placement;
        Preconditions.checkParameterNotNull(session, ByteStringDecoder.decode(new byte[0], 150));
        Preconditions.checkValueNotNull(adStatus, ByteStringDecoder.decode(new byte[0], 92));
        Preconditions.checkValueNotNull(string, ByteStringDecoder.decode(new byte[0], 114));
        session.dispatchStatus(adStatus, string);
    }
}
