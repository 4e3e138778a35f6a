// Stand-in for the ads SDK's native ad text assets (no ad server here, so none exist).
package o6;

public interface NativeAssets {
    String b(); // headline

    String e(); // body

    String j(); // call to action

    String l(); // price

    String k(); // store

    String h(); // advertiser
}
