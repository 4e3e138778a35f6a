// Stand-in for the ads SDK's load error (no ad server here: every load fails with "no fill").
package o5;

public class m_2 {
    public final String b;

    public m_2(String message) {
        b = message;
    }

    @Override
    public String toString() {
        return b;
    }
}
