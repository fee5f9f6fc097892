package ee.talteza.nativepurchases;

public final class R {
}
