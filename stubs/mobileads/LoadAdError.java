// Stand-in for the ads SDK's full-screen error, under the name the splash callbacks use (o5.a extends it).
package mobileads;

public class LoadAdError {
}
