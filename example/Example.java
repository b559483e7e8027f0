/*
 * Builds a book mapping holding a title, a year and a nested sequence of a string and a char, then
 * prints it as markup.
 */
import com.dalbevan.fprint.CtMapping;
import com.dalbevan.fprint.CtSequence;
import com.dalbevan.fprint.PtMarkup;

public class Example {

    public static void main(String[] args) {

        CtMapping book = new CtMapping()
                .add("title", "Dune")
                .add("year", 1965)
                .add("tags", new CtSequence().add("novel").add('S'));

        System.out.print(new PtMarkup().print(book));

    }

}
