/*
 * Bukkit plugin that turns off selected game features according to config keys: TNT and creeper
 * explosions, lava and water buckets, TNT placement, flint and steel, explosion damage to players,
 * chat, experience bottles and Strength II potions. On enable it writes the default config,
 * registers itself as its own listener and copies each key into a boolean field. Each handler then
 * reads its key from the config again when its event arrives, and cancels the event, often with a
 * red message to the player. Where a handler checks a blocker.<key>.bypass permission, players
 * holding it are let through.
 */
package me.talvoro.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.event.entity.PotionSplashEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Blocker extends JavaPlugin implements Listener {
    /**
     * Each flag holds the config key of the same name, read once by getBoolean in onEnable.
     */
    public boolean tnt;
    public boolean creeper;
    public boolean lava;
    public boolean water;
    public boolean tntplace;
    public boolean flint;
    public boolean creeperdamage;
    public boolean globalmute;
    public boolean expbottle;
    public boolean strenght;
    public boolean splashstrenght;

    public void onEnable() {
        // Writes the bundled config.yml to the data folder only if no file exists there, so an
        // edited config survives restarts and the first run still has every key.
        saveDefaultConfig();
        // Registering this object makes the server call every @EventHandler method below from now
        // on.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        tnt = getConfig().getBoolean("tnt");
        creeper = getConfig().getBoolean("creeper");
        lava = getConfig().getBoolean("lava");
        water = getConfig().getBoolean("water");
        tntplace = getConfig().getBoolean("tntplace");
        flint = getConfig().getBoolean("flint");
        creeperdamage = getConfig().getBoolean("creeperdamage");
        globalmute = getConfig().getBoolean("globalmute");
        expbottle = getConfig().getBoolean("expbottle");
        strenght = getConfig().getBoolean("strenght");
        splashstrenght = getConfig().getBoolean("splashstrenght");
    }


    /**
     * Fires just before an explosive entity explodes, so cancelling it stops the blast entirely.
     */
    @EventHandler
    public void onPlayerTntEvent(ExplosionPrimeEvent e) {
        // The config is read again on every event, so edits to the loaded config apply without a
        // restart. Only the exact string "false" cancels; a missing key or any other value lets
        // the event through. The same rule holds in every handler below, but "true" turns the global
        // mute on.
        String tnt = this.getConfig().getString("tnt");
            if ("false".equals(tnt)) {
               e.setCancelled(true);
            }
    }

    @EventHandler
    public void onCreeperExplode(EntityExplodeEvent e) {
        // EntityExplodeEvent fires for every exploding entity, so the instanceof test limits this
        // key to creepers.
        if (e.getEntity() instanceof Creeper) {
            String creeper = this.getConfig().getString("creeper");
            if ("false".equals(creeper)) {
                e.setCancelled(true);
            }
        }
    }

    @EventHandler
    public void onPlayerLave(PlayerBucketEmptyEvent event){
        String lava = this.getConfig().getString("lava");
        // The permission is checked before the config value, so a bypass holder is never blocked
        // or messaged.
        if (!event.getPlayer().hasPermission("blocker.lava.bypass")) {
            if ("false".equals(lava)) {
                Material bucket = event.getBucket();
                // Matches by material name, so a bucket whose name contains LAVA, such as
                // LAVA_BUCKET, is blocked, while WATER_BUCKET passes. The water handler below gets
                // the same event separately and applies its own key.
                if (bucket.toString().contains("LAVA")) {
                    event.setCancelled(true);
                    event.getPlayer().sendMessage(ChatColor.RED + "Lava buckets are banned from this server.");
                }
            }
        }
    }


    @EventHandler
    public void onPlayerWater(PlayerBucketEmptyEvent event){
        String water = this.getConfig().getString("water");
        if (!event.getPlayer().hasPermission("blocker.water.bypass")) {
            if ("false".equals(water)){
                Material bucket = event.getBucket();
                if (bucket.toString().contains("WATER")){
                    event.setCancelled(true);
                    event.getPlayer().sendMessage(ChatColor.RED+"Water buckets are banned from this server.");
                }
            }
        }
    }

    @EventHandler
    public void onPlayerTNTPlace(BlockPlaceEvent e){
        String placetnt = this.getConfig().getString("tntplace");
        if (!e.getPlayer().hasPermission("blocker.tntplace.bypass")) {
            if ("false".equals(placetnt)){
                // Only a placed block of type TNT is cancelled; every other block placement goes
                // through.
                if (e.getBlock().getType() == Material.TNT) {
                    e.setCancelled(true);
                    e.getPlayer().sendMessage(ChatColor.RED + "TNT is banned from this server.");
                }
            }
        }
    }

    @EventHandler
    public void onPlayerFlintAndSteel(PlayerInteractEvent e){
        String flint = this.getConfig().getString("flint");
        if (!e.getPlayer().hasPermission("blocker.flint.bypass")) {
            if ("false".equals(flint)){
                // Only right-clicks on a block are caught, so right-clicking air with flint and
                // steel is not blocked here.
                if (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && e.getPlayer().getItemInHand().getType() == Material.FLINT_AND_STEEL ) {
                    e.setCancelled(true);
                    e.getPlayer().sendMessage(ChatColor.RED+"Flint and Steels are banned from this server.");
                }
            }
        }
    }

    @EventHandler
    public void onPlayerDamage(EntityDamageEvent e){
        // Only players are protected; mobs still take the damage.
        if (e.getEntity() instanceof Player) {
            String creeperdmg = this.getConfig().getString("creeperdamage");
            if ("false".equals(creeperdmg)){
                // Any damage with cause ENTITY_EXPLOSION is cancelled, whatever entity exploded,
                // not only a creeper.
                if (e.getCause() == EntityDamageEvent.DamageCause.ENTITY_EXPLOSION){
                    e.setCancelled(true);
                }
            }
        }
    }

    @EventHandler
    public void onGlobalMute(PlayerChatEvent e){
        String globalmute = this.getConfig().getString("globalmute");
        if (!e.getPlayer().hasPermission("blocker.globalmute.bypass")){
            // A blocked player gets the notice each time they try to chat, and their message is
            // never shown.
            if ("true".equals(globalmute)) {
                e.setCancelled(true);
                e.getPlayer().sendMessage(ChatColor.RED+"Chat is muted for the moment.");
            }
        }
    }

    /**
     * This is one of three PlayerInteractEvent handlers. Each runs on its own, so one cancelling
     * the event does not stop the others from checking it.
     */
    @EventHandler
    public void onPlayerExp(PlayerInteractEvent e){
        String expbottle = this.getConfig().getString("expbottle");

        if (!e.getPlayer().hasPermission("blocker.expbottle.bypass")) {
            if ("false".equals(expbottle)) {
                // Unlike the flint check, right-clicking air counts too, because a bottle is
                // thrown without a target block.
                if ((e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) && e.getPlayer().getItemInHand().getType() == Material.EXP_BOTTLE) {
                  e.setCancelled(true);
                    e.getPlayer().sendMessage(ChatColor.RED+"Exp bottles are banned from the server.");
                }
            }
        }
    }

    @EventHandler
    public void onPlayerStrenght(PlayerInteractEvent e){
        String strenght = this.getConfig().getString("strenght");
        if (!e.getPlayer().hasPermission("blocker.strenght.bypass")) {
            if ("false".equals(strenght)){
                // Uses getItem instead of getItemInHand, and that item can be null for an empty
                // hand, hence the null test below.
                if (e.getAction() == (Action.RIGHT_CLICK_AIR) || (e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
                    // 8233 is the data value of the Strength II potion
                    if (e.getItem() != null && e.getItem().getDurability() == 8233) {
                        e.setCancelled(true);
                        e.getPlayer().sendMessage(ChatColor.RED+"Strenght II potions are banned from this server.");
                    }
                }
            }
        }
    }

    @EventHandler
    public void onPlayerSplashPotion(PotionSplashEvent e) {
        String splashstrenght = this.getConfig().getString("splashstrenght");
            // There is no bypass permission here; the event carries no player check, so every
            // matching splash is stopped.
            if ("false".equals(splashstrenght)) {
                // 16425 is the data value of the splash Strength II potion
                if (e.getPotion().getItem().getDurability() == 16425) {
                    // Cancelling the splash keeps the potion's effects off every entity it would
                    // have hit.
                    e.setCancelled(true);
                }
            }
    }



}
