package main.heraldry.BeautyList;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class BeautyListTest {
	private static final Path CONFIG = Path.of("plugins/BeautyList/config.yml");
	@Before
	public void removeConfig() throws IOException {
		Files.deleteIfExists(CONFIG);
	}
	// Runs the console host on these lines, colour codes shown as '&'. Once the plug-in is enabled,
	// the config on disk says "Here" for "Online", which only /list reload reads.
	private static String run(String lines, String... plugins) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setIn(new FilterInputStream(new ByteArrayInputStream(lines.getBytes())) {
			public int read(byte[] b, int off, int len) throws IOException {
				Files.writeString(CONFIG, Files.readString(CONFIG).replace("Online", "Here"));
				return super.read(b, off, len);
			}
		});
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Server.main(plugins);
		} finally {
			System.setOut(stdout);
		}
		return out.toString("UTF-8").replace('\u00a7', '&');
	}
	@Test
	public void listsEachCategory() throws Exception {
		assertEquals("&eOnline: &f2\n&cStaff (1): &fAlice.\n&aPlayers (1): &fBob.\n", run("join Alice beautylist.staff\njoin Bob beautylist.player\nlist\n"));
	}
	@Test
	public void reloadsTheConfig() throws Exception {
		assertEquals("[Bob] &b[BeautyList] &cNo permission.\n[Bob] &b[BeautyList] &cUsage: /list [reload]\n&b[BeautyList] &aReloaded.\n"
				+ "&eHere: &f1\n&cStaff (0): &f&7none\n&aPlayers (0): &f&7none\n",
				run("join Bob\nas Bob\nlist reload\nlist foo\nas console\nlist reload\nlist\n"));
	}
}
