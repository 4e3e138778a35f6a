// Stand-in for the Play task's success listener.
package updatetasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
