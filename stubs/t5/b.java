// Stand-in for the ads SDK's start-up status (no ad server here).
package t5;

public interface b {
}
