// Stand-in for the VPN backend's country: the same entry as countries.CountryItem.
package w2;

import countries.CountryItem;

public class d_2 extends CountryItem {
    public d_2(String code) {
        super(code);
    }
}
