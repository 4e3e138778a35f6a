// Stand-in for the ads SDK's start-up listener (no ad server here).
package t5;

public interface c_2 {
    void a(b status);
}
