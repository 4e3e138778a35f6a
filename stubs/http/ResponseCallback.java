// Stand-in for the Retrofit-like client's call callback.
package http;

public interface ResponseCallback<T> {
    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);
}
