// Stand-in for kotlin-reflect's ClassifierDescriptor (obfuscated): a = getOriginal, q = getTypeConstructor.
package be;

public interface i {
    i a();

    Re.y_2.Ctor q();
}
