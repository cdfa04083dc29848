package app.list.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The early-rise sign-in page's state: its title texts, today's sign state and the sign request. */
public class ListViewModel extends ViewModel {
    public final MutableLiveData<String> titleLive = new MutableLiveData<>();
    public final MutableLiveData<String> subtitleLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> signTrigger = new MutableLiveData<>();
    public final SignState signState = new SignState();

    public static class SignState {
        public boolean signedToday;
    }
}
