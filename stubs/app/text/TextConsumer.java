// Stand-in for a text sink callback (renamed).
package app.text;

public interface TextConsumer {
    void consume(String text);
}
