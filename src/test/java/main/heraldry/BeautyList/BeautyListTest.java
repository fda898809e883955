/*
 * Drives the plug-in through the stub Server's console, feeding typed lines and comparing the
 * printed text. Every test starts with no config file, and run restores stdout after Server.main
 * returns.
 */
package main.heraldry.BeautyList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class BeautyListTest {
	/**
	 * Resolved from the working directory, like the stub JavaPlugin's plugins/<name>/config.yml.
	 */
	private static final Path CONFIG = Path.of("plugins/BeautyList/config.yml");
	@Before
	public void removeConfig() throws IOException {
		// Lets saveDefaultConfig copy the bundled default again, undoing earlier "Here" rewrites.
		Files.deleteIfExists(CONFIG);
	}
	// Runs the console host, colour codes shown as '&'; after start, the config file says "Here" for "Online"
	private static String run(String lines, String... plugins) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Scanner first reads only after onEnable has loaded the config, so the loaded text keeps
		// "Online" until a reload rereads the file.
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
		// Bob joins with no permissions, so only the console's reload, which passes every
		// permission check, picks up "Here".
		assertEquals("[Bob] &b[BeautyList] &cNo permission.\n[Bob] &b[BeautyList] &cUsage: /list [reload]\n&b[BeautyList] &aReloaded.\n"
				+ "&eHere: &f1\n&cStaff (0): &f&7none\n&aPlayers (0): &f&7none\n",
				run("join Bob\nas Bob\nlist reload\nlist foo\nas console\nlist reload\nlist\n"));
	}
	@Test
	public void marksAfkAndHidesVanishedPlayers() throws Exception {
		String out = run("join Ann beautylist.player\njoin Cy beautylist.player\nafk Ann\nvanish Cy\njoin Bob\nas Bob\nlist\nas console\nlist\n", "Essentials");
		assertTrue(out.contains("[Bob] &aPlayers (1): &f&7Ann&f.\n") && out.contains("&8Cy&f"));
		// Essentials is not registered here; the vanish line still sets Cy's "vanished" metadata.
		assertTrue(run("join Cy beautylist.player\nvanish Cy\nas Cy\nlist\n", "VanishNoPacket").contains("[Cy] &aPlayers (0)"));
	}
}
