package app.data.emotion.ascii;

import app.text.transform.Product;

import java.util.List;

/**
 * Builds the emotion list shown by Cs_emotion.
 */
public class AsciiArt {

    /** Adds a Product with this id and text to list. */
    public static void addEmotion(int id, String text, List<Product> list) {
        // Appends, so entries keep the order of the calls. Ids are not checked for duplicates.
        list.add(new Product(id, text));
    }
}
