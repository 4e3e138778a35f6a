// Stand-in for the Firebase task's completion listener.
package tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
