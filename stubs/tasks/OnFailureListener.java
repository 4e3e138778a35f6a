// Stand-in for the Firebase task's failure listener.
package tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
