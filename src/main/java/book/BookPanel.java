package book;

import com.apps.project5.network.model.UserBookData;
import com.google.gson.Gson;

import util.CurrencyFormatter;

/** The user's bet book as last stored; refresh reads it again. */
public class BookPanel {
    public UserBookData book;

    public void refresh() {
        book = new Gson().fromJson(CurrencyFormatter.userBookJson(), UserBookData.class);
    }
}
