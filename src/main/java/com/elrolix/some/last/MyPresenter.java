/*
 * Fetches the user's profile and posts logout through Retrofit with a Gson converter, handing each
 * successful answer to the attached MyFragment. setView must be called before getMyInfo or logout,
 * since both callbacks use mView. Each request builds a fresh Retrofit from the current
 * MyConstants.baseUrl, so a base URL changed beforehand takes effect on the next call. The
 * callback executor posts the replies to the main looper, so the fragment can update its views
 * directly.
 */
package com.elrolix.some.last;

import android.os.Handler;
import android.os.Looper;

import com.elrolix.some.MyConstants;
import com.elrolix.some.http.response.ProfileProgressBean;

import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The My tab's backend calls; the answers reach the tab on the main thread. */
public class MyPresenter {

    interface Api {
        @GET("user/profile")
        Call<ProfileProgressBean> getMyInfo();

        @POST("user/logout")
        Call<Void> logout();
    }

    private MyFragment mView;

    public void setView(MyFragment view) {
        mView = view;
    }

    public void getMyInfo() {
        api().getMyInfo().enqueue(new Answer<>(bean -> mView.setMyViewData(bean)));
    }

    public void logout() {
        api().logout().enqueue(new Answer<>(body -> mView.logoutSuccess()));
    }

    private static Api api() {
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(MyConstants.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainThread::post)
                .build()
                .create(Api.class);
    }

    /** Hands a successful answer's body on; a failed call leaves the tab as it was. */
    private static class Answer<T> implements Callback<T> {

        private final Consumer<T> onSuccess;

        Answer(Consumer<T> onSuccess) {
            this.onSuccess = onSuccess;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // Non-2xx answers such as a 500 are dropped just like network failures. For logout the
            // Void body is null, but the callback still runs and reaches logoutSuccess.
            if (response.isSuccessful()) {
                onSuccess.accept(response.body());
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
        }
    }
}
