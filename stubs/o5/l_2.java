// Stand-in for the ads SDK's full-screen content callback (no ad server here, so it is never called).
package o5;

public abstract class l_2 {
    // Dismissed.
    public abstract void a();

    // Failed to show.
    public abstract void b(a error);

    // Showed.
    public abstract void c();
}
