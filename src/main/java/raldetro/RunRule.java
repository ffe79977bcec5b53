package raldetro;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apertium.interchunk.InterchunkWord;
import org.apertium.transfer.TransferWord;
import org.apertium.transfer.generated.GeneratedTransferBase;

/**
 * Does the transfer host's part for one rule: reads a stream of lexical units, builds the words or
 * chunks that the rule takes, calls it, and writes what it appends to out.
 *
 * Usage: java -cp target/classes raldetro.RunRule [-d] CLASS RULE &lt; stream
 */
public class RunRule {

    public static void main(String[] args) throws Exception {
        boolean debug = args[0].equals("-d");
        int first = debug ? 1 : 0;
        GeneratedTransferBase rule = (GeneratedTransferBase) Class.forName("raldetro." + args[first])
                .getDeclaredConstructor().newInstance();
        rule.debug = debug;
        String input = new String(System.in.readAllBytes(), StandardCharsets.UTF_8);
        System.out.write(run(rule, args[first + 1], input).getBytes(StandardCharsets.UTF_8));
        System.out.flush();
    }

    /**
     * Runs the public rule method ruleName of rule on the stream text input and returns the output:
     * the text before the first unit, what the rule appends, and the text after the last unit.
     */
    public static String run(GeneratedTransferBase rule, String ruleName, String input) throws Exception {
        List<String> units = new ArrayList<>();
        List<String> blanks = new ArrayList<>();
        int start = input.indexOf('^');
        int end = start;
        StringBuilder out = new StringBuilder(input.substring(0, start));
        while (start >= 0) {
            // A unit ends at the first '$' outside the braces of a chunk's inner words.
            end = start + 1;
            for (int depth = 0; input.charAt(end) != '$' || depth > 0; end++) {
                depth += input.charAt(end) == '{' ? 1 : input.charAt(end) == '}' ? -1 : 0;
            }
            units.add(input.substring(start + 1, end));
            start = input.indexOf('^', end);
            if (start >= 0) {
                blanks.add(input.substring(end + 1, start));
            }
        }
        Method method = Arrays.stream(rule.getClass().getMethods())
                .filter(m -> m.getName().equals(ruleName)).findFirst().orElseThrow();
        Class<?>[] types = method.getParameterTypes();
        Object[] args = new Object[types.length];
        args[0] = out;
        Iterator<String> unit = units.iterator();
        Iterator<String> blank = blanks.iterator();
        for (int i = 1; i < types.length; i++) {
            if (types[i] == InterchunkWord.class) {
                args[i] = new InterchunkWord(unit.next());
            } else if (types[i] == TransferWord.class) {
                String word = unit.next();
                int slash = word.indexOf('/');
                args[i] = new TransferWord(word.substring(0, slash), word.substring(slash + 1));
            } else {
                args[i] = blank.next();
            }
        }
        method.invoke(rule, args);
        return out.append(input.substring(end + 1)).toString();
    }
}
