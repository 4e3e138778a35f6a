// Stand-in for the VPN SDK's transport config (a transport name).
package e3;

public class a6_2 {
    private final String name;

    public a6_2(String name) {
        this.name = name;
    }
}
