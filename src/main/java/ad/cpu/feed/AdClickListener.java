/*
 * Handles a click on a news item by opening the web view screen for it and then telling the
 * presenter's lifecycle listener, if any, through onDetach. The presenter supplies the context,
 * the item and the listener. A BooleanResultConsumer built on the same presenter is passed to the
 * web view start call as its callback, and that consumer in turn calls onRestore.
 */
package ad.cpu.feed;

import android.content.Context;
import android.view.View;

import app.model.parcel.DisplayItem;
import app.model.parcel.ScreenLifecycle;
import runtime.jvm.check.Preconditions;
import support.text.StringDecoder;
import app.web2.WebViewActivity;

public final class AdClickListener implements android.view.View.OnClickListener {
    public final News360Impl.NewsItemPresenter holder;

    public AdClickListener(News360Impl.NewsItemPresenter holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        News360Impl.NewsItemPresenter newsItemPresenter = this.holder;
        Preconditions.checkNotNullParameter(newsItemPresenter, StringDecoder.decode(new byte[] {}, 19));
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        Context context = newsItemPresenter.getContext();
        DisplayItem newsData = newsItemPresenter.getNews();
        String str = newsData.getName();
        // A missing name or label becomes an empty string, so the web view always gets two
        // non-null strings.
        if (str == null) {
            str = "";
        }
        String str2 = str;
        DisplayItem newsData2 = newsItemPresenter.getNews();
        String str3 = newsData2.getLabel();
        if (str3 == null) {
            str3 = "";
        }
        // The screen is started before the listener hears onDetach, and it is started even when no
        // listener is set.
        companion.startActivity(context, str2, str3, new BooleanResultConsumer(newsItemPresenter));
        ScreenLifecycle listener = newsItemPresenter.getListener().getValue();
        if (listener == null) {
            return;
        }
        Context context2 = newsItemPresenter.getContext();
        DisplayItem newsData3 = newsItemPresenter.getNews();
        listener.onDetach(context2, newsData3);
    }
}
