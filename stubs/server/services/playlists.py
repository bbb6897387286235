"""Stand-in for an IPTV playlist host: the M3U playlists (and guides) that a user's IPTV settings
name, served as files from data/playlists/."""
import os, sys

DATA = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'data', 'playlists')
HOSTS = ['playlists.example']
KINDS = {'.m3u': 'audio/x-mpegurl', '.m3u8': 'audio/x-mpegurl', '.xml': 'application/xml'}


def handle(request):
    name = request.path.lstrip('/')
    kind = KINDS.get(os.path.splitext(name)[1])
    path = os.path.join(DATA, name)
    if kind is None or '/' in name or not os.path.isfile(path):
        return 404, 'text/plain', b'no such playlist'
    with open(path, 'rb') as f:
        return 200, kind, f.read()
