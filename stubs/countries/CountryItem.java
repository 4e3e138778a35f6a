// Stand-in for the VPN SDK's country entry; its name is the country code.
package countries;

public class CountryItem {
    private final String name;

    public CountryItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
