// Stand-in for the ads SDK's ad listener (no ad server here: only c(), the load error, is ever called).
package o5;

public abstract class c_2 {
    public void b() {
    }

    // Load failed.
    public void c(m_2 error) {
    }

    public void d() {
    }

    // Loaded.
    public void e() {
    }

    public void g() {
    }

    public void u() {
    }
}
