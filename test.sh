#!/bin/sh
# Starts the plugin twice as the README does and checks what each job shows.
config=plugins/BasicParkour/config.yml
failed=0
run() { printf "$2" | mvn -q compile exec:java -Dexec.mainClass=org.bukkit.Bukkit -Dexec.args="$1"; }
check() { echo "$2" | grep -q -- "$1" || { echo "missing: $1"; failed=1; }; }

rm -rf plugins && mkdir -p plugins/BasicParkour
printf "# by hand\nParkour.Start: w,1,2,3,4,5\nMessages.No-Permissions: '&cDenied'\n" > $config
cp $config plugins/hand.yml
out=$(run "parkour.cmds parkour.cmds.reload" 'parkour setstart\nparkour reload\n')
for line in Enable! 'w., getX=1.0, getY=2.0, getZ=3.0, getYaw=4.0, getPitch=5.0' '[^&]cDenied' Loading \
	'config successful' Disable!; do check "$line" "$out"; done
cmp $config plugins/hand.yml || failed=1

rm -rf plugins
check '[^&]6Plugin by' "$(run "parkour.cmds parkour.cmds.setstart" 'parkour\nparkour setstart\n')"
check "'&cNo permission!', Parkour.Start: 'world,10.5,64.0,-3.2,90.0,45.0'" "$(cat $config)"

if [ $failed = 0 ]; then echo "1 passed, 0 failed"; else echo "0 passed, 1 failed"; exit 1; fi
