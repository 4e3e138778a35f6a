/*
 * Shows countries as rows built in code and reports taps. onCreateViewHolder puts the flag at
 * child 0 and the name at child 1, the layout ViewHolder reads back; onBindViewHolder fills the
 * rows from the countries list, which callers replace directly.
 */
package app.vpn.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import w2.d_2;

/**
 * One row per country: its flag (the drawable named by the lower-case country code) and its
 * display name. A tapped row is handed to the Listener.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {
    public interface Listener {
        void onCountrySelected(d_2 country);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView flag;
        public final TextView name;

        public ViewHolder(LinearLayout row) {
            super(row);
            // The child order must match the addView order in onCreateViewHolder, or these casts
            // fail.
            flag = (ImageView) row.getChildAt(0);
            name = (TextView) row.getChildAt(1);
        }
    }

    public final Context context;
    public final Listener listener;
    public List<d_2> countries = new ArrayList<>();

    public CountryAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // Padding and flag size are raw pixels, so they do not scale with screen density.
        row.setPadding(24, 24, 24, 24);
        ImageView flag = new ImageView(context);
        row.addView(flag, new LinearLayout.LayoutParams(96, 64));
        TextView name = new TextView(context);
        name.setPadding(24, 0, 0, 0);
        row.addView(name);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        d_2 country = countries.get(position);
        String code = country.getName().toLowerCase();
        // getIdentifier returns 0 when no drawable has that name; for example a name of "DE" looks
        // up drawable/de.
        holder.flag.setImageResource(context.getResources().getIdentifier("drawable/" + code, "drawable", context.getPackageName()));
        // The code is used as a region and shown in the default locale; for a code with no known
        // name, getDisplayCountry gives back the code itself.
        holder.name.setText(new Locale("", code).getDisplayCountry());
        // The lambda captures this row's country, so a recycled view gets a new listener on each
        // bind and a tap reports the item now shown.
        holder.itemView.setOnClickListener(view -> listener.onCountrySelected(country));
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }
}
