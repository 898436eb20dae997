/*
 * Checks which single events the plugin built in target/classes cancels. Each case writes a
 * config.yml into plugins/Blocker, loads the plugin into a new Server and passes one line: a class
 * name under org.bukkit.event, then YAML for that event's fields. The reply is "cancelled " or
 * "allowed ", followed by the messages the event's player received, or by [] when the event has no
 * player.
 */
package me.talvoro.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.Test;

public class BlockerTest {
    /**
     * Class folder holding plugin.yml and the bundled config.yml, which the first test compares
     * byte for byte.
     */
    private static final File CLASSES = new File("target/classes");
    /**
     * Server.load sets the data folder to plugins plus the name from plugin.yml, so this file is
     * only read when that name is Blocker.
     */
    private static final File CONFIG = new File("plugins/Blocker/config.yml");

    /**
     * A fresh Server and plugin for each call keep listeners and any cached config from carrying
     * over between cases.
     */
    private static String run(String config, String line) throws Exception {
        CONFIG.getParentFile().mkdirs();
        Files.write(CONFIG.toPath(), config.getBytes());
        Server server = new Server();
        server.load(CLASSES);
        return server.run(line);
    }

    @Test
    public void firstStartWritesTheShippedConfig() throws Exception {
        // With no file present, the plugin is expected to write the bundled config unchanged.
        CONFIG.delete();
        Server server = new Server();
        server.load(CLASSES);
        assertArrayEquals(Files.readAllBytes(new File(CLASSES, "config.yml").toPath()), Files.readAllBytes(CONFIG.toPath()));
        assertEquals("allowed []", server.run("player.PlayerChatEvent {player: {}}"));
        assertEquals("allowed []", server.run("entity.ExplosionPrimeEvent {}"));
    }

    @Test
    public void tnt() throws Exception {
        // Explosion events carry no player, so the reply ends in the fixed [] string whatever the
        // plugin sends.
        assertEquals("cancelled []", run("tnt: false", "entity.ExplosionPrimeEvent {}"));
    }

    @Test
    public void creeper() throws Exception {
        assertEquals("cancelled []", run("creeper: false", "entity.EntityExplodeEvent {entity: !!org.bukkit.entity.Creeper {}}"));
    }

    @Test
    public void lava() throws Exception {
        assertEquals("cancelled [\u00a7cLava buckets are banned from this server.]", run("lava: false", "player.PlayerBucketEmptyEvent {bucket: LAVA_BUCKET, player: {}}"));
    }

    @Test
    public void water() throws Exception {
        assertEquals("cancelled [\u00a7cWater buckets are banned from this server.]", run("water: false", "player.PlayerBucketEmptyEvent {bucket: WATER_BUCKET, player: {}}"));
    }

    @Test
    public void tntplace() throws Exception {
        assertEquals("cancelled [\u00a7cTNT is banned from this server.]", run("tntplace: false", "block.BlockPlaceEvent {block: {type: TNT}, player: {}}"));
    }

    @Test
    public void flint() throws Exception {
        assertEquals("cancelled [\u00a7cFlint and Steels are banned from this server.]", run("flint: false", "player.PlayerInteractEvent {action: RIGHT_CLICK_BLOCK, player: {itemInHand: {type: FLINT_AND_STEEL}}}"));
    }

    @Test
    public void creeperdamage() throws Exception {
        // The victim is a Player, but EntityDamageEvent is not a PlayerEvent, so no messages are
        // reported even if some were sent.
        assertEquals("cancelled []", run("creeperdamage: false", "entity.EntityDamageEvent {cause: ENTITY_EXPLOSION, entity: !!org.bukkit.entity.Player {}}"));
    }

    @Test
    public void globalmute() throws Exception {
        // Unlike the other keys, this one bans when it is true.
        assertEquals("cancelled [\u00a7cChat is muted for the moment.]", run("globalmute: true", "player.PlayerChatEvent {player: {}}"));
    }

    @Test
    public void expbottle() throws Exception {
        assertEquals("cancelled [\u00a7cExp bottles are banned from the server.]", run("expbottle: false", "player.PlayerInteractEvent {action: RIGHT_CLICK_AIR, player: {itemInHand: {type: EXP_BOTTLE}}}"));
    }

    @Test
    public void strenght() throws Exception {
        assertEquals("cancelled [\u00a7cStrenght II potions are banned from this server.]", run("strenght: false", "player.PlayerInteractEvent {action: RIGHT_CLICK_AIR, player: {itemInHand: {type: POTION, durability: 8233}}}"));
    }

    @Test
    public void splashstrenght() throws Exception {
        assertEquals("cancelled []", run("splashstrenght: false", "entity.PotionSplashEvent {potion: {item: {type: POTION, durability: 16425}}}"));
    }

    @Test
    public void bypassPermissionLetsItsHolderThrough() throws Exception {
        // Holding blocker.lava.bypass keeps the event allowed despite the ban.
        assertEquals("allowed []", run("lava: false", "player.PlayerBucketEmptyEvent {bucket: LAVA_BUCKET, player: {permissions: [blocker.lava.bypass]}}"));
    }

    @Test
    public void onlyFalseBans() throws Exception {
        // A value other than the boolean false, here the string nope, leaves the feature allowed.
        assertEquals("allowed []", run("tnt: nope", "entity.ExplosionPrimeEvent {}"));
    }

    @Test
    public void flintOnAirAndEmptyHandAreLetThrough() throws Exception {
        // Both bans are set, yet right-clicking air with flint and an empty hand, whose ItemStack
        // defaults to AIR, are both expected to pass.
        String bans = "{flint: false, strenght: false}";
        assertEquals("allowed []", run(bans, "player.PlayerInteractEvent {action: RIGHT_CLICK_AIR, player: {itemInHand: {type: FLINT_AND_STEEL}}}"));
        assertEquals("allowed []", run(bans, "player.PlayerInteractEvent {action: RIGHT_CLICK_AIR, player: {}}"));
    }
}
