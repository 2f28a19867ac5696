// Stand-in for an obfuscated result callback (unknown library): success, completion and b0 = error(code, message, details).
package bf;

public interface b_2 {
    void onSuccess();

    void onComplete();

    void b0(int code, String message, String details);
}
