package fendario;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import standin.Console;

/** Runs the plugin (its classes folder) in the stand-in server, as its console does, in a folder of the test's. */
final class Run {
    private Run() {
    }

    /** The console lines in order, then stop; returns what the server printed. */
    static String lines(Path folder, String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Console.run(folder.toFile(), new File[] {new File("target/classes")},
                new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)),
                new PrintStream(out, true, StandardCharsets.UTF_8));
        return out.toString(StandardCharsets.UTF_8);
    }

    static Path data(Path folder) throws Exception {
        return Files.createDirectories(folder.resolve("plugins/FendaRio"));
    }

    /** Writes the shipped config.yml with one text replaced. */
    static void config(Path folder, String from, String to) throws Exception {
        String shipped = Files.readString(Path.of("src/main/resources/config.yml"));
        Files.writeString(data(folder).resolve("config.yml"), shipped.replace(from, to));
    }

    /** Writes playerdata.yml from "NAME SECTION COUNT [SECTION COUNT...]" entries, or "deathReset BOOLEAN". */
    static void counts(Path folder, String... entries) throws Exception {
        Map<String, String> sections = new LinkedHashMap<>();
        for (String entry : entries) {
            String[] parts = entry.split(" ");
            if (parts.length == 2) {
                sections.put(parts[0], " " + parts[1]);
            }
            for (int i = 1; parts.length > 2 && i < parts.length; i += 2) {
                sections.merge(parts[i], "\n  " + uuid(parts[0]) + ": " + parts[i + 1], String::concat);
            }
        }
        StringBuilder yaml = new StringBuilder();
        sections.forEach((section, body) -> yaml.append(section).append(':').append(body).append('\n'));
        Files.writeString(data(folder).resolve("playerdata.yml"), yaml);
    }

    static String playerdata(Path folder) throws Exception {
        return Files.readString(data(folder).resolve("playerdata.yml"));
    }

    static UUID uuid(String name) {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    /** The output holds each text. */
    static void has(String out, String... texts) {
        for (String text : texts) {
            assertTrue(out.contains(text), () -> "missing: " + text);
        }
    }

    /** How many times the text appears. */
    static int count(String out, String text) {
        return out.split(Pattern.quote(text), -1).length - 1;
    }
}
