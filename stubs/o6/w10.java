// Stand-in for the ads SDK's mediation adapter creator (no ad server here).
package o6;

public class w10 {
}
